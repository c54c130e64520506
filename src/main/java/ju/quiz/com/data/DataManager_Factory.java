package ju.quiz.com.data;

import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

import ju.quiz.com.data.local.QuestionModel;
import ju.quiz.com.data.local.YearModel;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<QuestionModel> questionModelProvider;
  private final Provider<YearModel> yearModelProvider;

  public DataManager_Factory(
      Provider<QuestionModel> questionModelProvider, Provider<YearModel> yearModelProvider) {
    assert questionModelProvider != null;
    this.questionModelProvider = questionModelProvider;
    assert yearModelProvider != null;
    this.yearModelProvider = yearModelProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(questionModelProvider.get(), yearModelProvider.get());
  }

  public static Factory<DataManager> create(
      Provider<QuestionModel> questionModelProvider, Provider<YearModel> yearModelProvider) {
    return new DataManager_Factory(questionModelProvider, yearModelProvider);
  }
}
