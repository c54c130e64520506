package ju.quiz.com.data.local;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class YearModel_Factory implements Factory<YearModel> {
  private final MembersInjector<YearModel> yearModelMembersInjector;

  public YearModel_Factory(MembersInjector<YearModel> yearModelMembersInjector) {
    assert yearModelMembersInjector != null;
    this.yearModelMembersInjector = yearModelMembersInjector;
  }

  @Override
  public YearModel get() {
    return MembersInjectors.injectMembers(yearModelMembersInjector, new YearModel());
  }

  public static Factory<YearModel> create(MembersInjector<YearModel> yearModelMembersInjector) {
    return new YearModel_Factory(yearModelMembersInjector);
  }
}
