// Stand-in for the credentials provider's callbacks that hand a failure or a result to the caller.
package androidx.credentials.playservices;

import kotlin.jvm.internal.Ref;
import results.ResultCallback;

public class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(ResultCallback callback, Exception e) {
        callback.dispatch(e);
    }

    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(ResultCallback callback, Ref.ObjectRef<?> ref) {
        callback.dispatch(ref.element);
    }
}
