/*
 * Runs a demo and prints one line per part. The initializer reads "name" from the extras, so the
 * model's text becomes "Hello, world". The JSON part then reads a string and a nested number from
 * objects two levels deep.
 */
package app.example;

import androidx.lifecycle.p1_2;

import app.viewmodel.Extras;
import app.viewmodel.InitializerBuilder;
import app.viewmodel.InitializerFactory;

import com.facebook.react.bridge.JsonObjectWrapper;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONObject;

/**
 * Short example: a view-model factory built from initializers, and a nested JSON object read through the wrapper.
 */
public final class Example {
    /**
     * A model that carries only the text it was built with.
     */
    static final class Greeting extends p1_2 {
        final String text;

        Greeting(String text) {
            this.text = text;
        }
    }

    public static void main(String[] args) throws Exception {
        InitializerBuilder builder = new InitializerBuilder(1);
        // The initializer is registered under Greeting's Kotlin class. It receives the extras
        // untyped, hence the cast to Extras.
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Greeting.class), extras -> new Greeting("Hello, " + ((Extras) extras).values.get("name")));
        InitializerFactory factory = builder.build();
        // The factory is asked by Java class. Extras map "name" to "world", which the initializer
        // turns into "Hello, world".
        Greeting model = factory.create(Greeting.class, new Extras(Collections.singletonMap("name", "world")));
        System.out.println("model: " + model.text);

        // card holds brand and an expiry object, and expiry's month is stored as the number 12.0.
        JsonObjectWrapper json = new JsonObjectWrapper(new JSONObject("{\"card\":{\"brand\":\"visa\",\"expiry\":{\"month\":12.0}}}"));
        JsonObjectWrapper card = json.getMap("card");
        // month is stored as a double but read through getInt.
        System.out.println("brand: " + card.getString("brand") + ", month: " + card.getMap("expiry").getInt("month"));
    }
}
