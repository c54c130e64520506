package ju.quiz.com.data.local;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class QuestionModel_Factory implements Factory<QuestionModel> {
  private final MembersInjector<QuestionModel> questionModelMembersInjector;

  public QuestionModel_Factory(MembersInjector<QuestionModel> questionModelMembersInjector) {
    assert questionModelMembersInjector != null;
    this.questionModelMembersInjector = questionModelMembersInjector;
  }

  @Override
  public QuestionModel get() {
    return MembersInjectors.injectMembers(
        questionModelMembersInjector, new QuestionModel());
  }

  public static Factory<QuestionModel> create(
      MembersInjector<QuestionModel> questionModelMembersInjector) {
    return new QuestionModel_Factory(questionModelMembersInjector);
  }
}
