/*
 * Stateless injectable singleton; the injector creates and shares one instance.
 */
package ju.quiz.com.config;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedVariables {
    @Inject
    public SharedVariables() {
    }


}
