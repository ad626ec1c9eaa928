/*
 * Bundles several single-method interface implementations into one class; the integer selector
 * decides the behaviour of apply and provideFraudDetectionEnabled, while create, a, accept and
 * reportFraudDetectionError ignore it. apply either extracts a field from its argument, names a
 * module's class, or builds an immutable sequence by feeding track entries through a second
 * instance with selector 18. Apart from asAutofillValue, the static helpers all build a message
 * and throw; the two key-spec helpers rethrow a checked InvalidKeySpecException through
 * sneakyThrow without a throws clause.
 */
package app.handlers;

import android.view.autofill.AutofillValue;

import com.google.android.material.textfield.g0_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.stripe.android.PaymentsFraudDetectionDataRepositoryFactoryKt;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.frauddetection.FraudDetectionEnabledProvider;
import com.stripe.android.core.frauddetection.FraudDetectionErrorReporter;
import com.stripe.android.financialconnections.utils.FinancialConnectionsFraudDetectionRepositoryFactoryKt;

import callbacks.ValueConsumer;

import collections.ImmutableSequence;
import collections.SequenceTransforms;

import decoder.DecodedItem;
import decoder.DecoderCallback;

import factories.InstanceFactory;

import java.io.FileNotFoundException;
import java.security.spec.InvalidKeySpecException;

import mapping.ValueMapper;

import media.TrackEvent;
import media.TrackSource;

import metadata.MetadataEntry;

import modules.NamedModule;

import registry.ComponentSource;

import selection.SelectionEntry;

import transform.ValueTransform;

public final class DispatchHandler
implements g0_2,
FraudDetectionEnabledProvider,
FraudDetectionErrorReporter,
ValueConsumer,
ValueMapper,
ValueTransform,
InstanceFactory {
    public final int selector;

    public DispatchHandler(int selector) {
        this.selector = selector;
    }

    /**
     * The callback is not stored; selector 29 matches no apply case, so apply returns its argument
     * cast to DecodedItem.
     */
    public DispatchHandler(DecoderCallback callback) {
        this.selector = 29;
    }

    public static AutofillValue asAutofillValue(Object value) {
        return (AutofillValue) value;
    }

    public static void requirePositiveWeight(float weight) {
        // Throws unconditionally, whatever the weight; for -1.0 the message reads "invalid weight
        // -1.0; must be greater than zero".
        throw new IllegalArgumentException(new StringBuilder().append("invalid weight ").append(weight).append("; must be greater than zero").toString());
    }

    public static void throwNullSubfield(int index, Object value) {
        throw new IllegalStateException(new StringBuilder().append("Source subfield ").append(index).append(" is present but null: ").append(value).toString());
    }

    public static void throwInvalidKeySpec(Object value) {
        try {
            // A null value fails here with NullPointerException, which the catch below rethrows in
            // the same way.
            throw new InvalidKeySpecException(value.toString());
        }
        catch (Throwable throwable) {
            // The caller receives the original exception, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    public static void throwFileNotFound(Object value, String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder().append(message).append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        // Values are appended with no separators and the text ends with ")."; message "size ("
        // with 1, "x", 2 gives "size (1x2).".
        throw new IllegalArgumentException(new StringBuilder().append(message).append(first).append(second).append(third).append(").").toString());
    }

    public static void throwIllegalStateWith(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder().append(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void wrapInRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    @Override
    public Object create(ComponentSource source) {
        return FirebaseInstallationsRegistrar.a(source);
    }

    // Matches the "COMM" and "MLLT" frame ids; with major version 2 the three-letter prefixes suffice.
    @Override
    public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        // With majorVersion 2 the fourth id is not checked, so (2, 67, 79, 77, 0) matches; with
        // majorVersion 3 the same ids do not.
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
            return true;
        }
        return id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    // Fails with a NullPointerException when the event has no target.
    @Override
    public void accept(Object object) {
        ((TrackEvent)object).target.getClass();
    }

    public static void throwInvalidKey(Object value, String message) {
        try {
            // Message "bad key " with value 5 yields "bad key 5.".
            throw new InvalidKeySpecException(new StringBuilder().append(message).append(value).append(".").toString());
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.selector) {
            case 15: {
                NamedModule module = (NamedModule)object;
                // The first getClass call only forces a NullPointerException on a null module.
                module.getClass();
                return module.getClass().getSimpleName();
            }
            case 16: {
                // Selector 18 makes each entry map to its SelectionEntry value, so the entries
                // must be SelectionEntry objects.
                return ImmutableSequence.copyOf(SequenceTransforms.transform(((TrackSource)object).tracks().entries, new DispatchHandler(18)));
            }
            case 18: {
                return ((SelectionEntry)object).value;
            }
            case 27: {
                return ((MetadataEntry)object).key;
            }
            case 28: {
                return ((MetadataEntry)object).value;
            }
            // Covers selector 29 and any other selector not listed, returning the same object
            // after a DecodedItem cast.
            default: {
                return (DecodedItem)object;
            }
        }
    }

    @Override
    public boolean provideFraudDetectionEnabled() {
        // Only selector 6 uses the payments repository factory; every other selector, including 0,
        // reads the Financial Connections one.
        switch (this.selector) {
            default: {
                return FinancialConnectionsFraudDetectionRepositoryFactoryKt.a();
            }
            case 6: 
        }
        return PaymentsFraudDetectionDataRepositoryFactoryKt.a();
    }

    @Override
    public void reportFraudDetectionError(StripeException stripeException) {
        // Always reports to the Financial Connections factory, even for selector 6.
        FinancialConnectionsFraudDetectionRepositoryFactoryKt.b(stripeException);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws the throwable unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
