package ju.quiz.com.config;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public enum SharedVariables_Factory implements Factory<SharedVariables> {
  INSTANCE;

  @Override
  public SharedVariables get() {
    return new SharedVariables();
  }

  public static Factory<SharedVariables> create() {
    return INSTANCE;
  }
}
