package ju.quiz.com.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class SharedPreferenceConfig_Factory implements Factory<SharedPreferenceConfig> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceConfig_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceConfig get() {
    return new SharedPreferenceConfig(contextProvider.get());
  }

  public static Factory<SharedPreferenceConfig> create(Provider<Context> contextProvider) {
    return new SharedPreferenceConfig_Factory(contextProvider);
  }
}
