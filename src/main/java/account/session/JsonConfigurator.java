/*
 * Singleton builder lambda for a kotlinx.serialization Json instance: invoked with the JsonBuilder
 * as receiver, it changes that builder and returns Unit.
 */
package account.session;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

public final class JsonConfigurator extends Lambda implements Function1 
{
    public static final JsonConfigurator instance;

    public JsonConfigurator(int arity) 
    {
        super(arity);
    }

    @Override
    public final Object invoke( Object receiver )
    {
        JsonBuilder json = (JsonBuilder)receiver;
        // A null receiver throws here, naming the Kotlin receiver parameter.
        Intrinsics.checkNotNullParameter( json, "$this$Json" );
        // Unknown keys are ignored, the only option this configuration changes.
        json.setIgnoreUnknownKeys(true);

        return Unit.INSTANCE;
    }

    static
    {
        // Arity 1: the builder is the only argument.
        JsonConfigurator jsonConfigurator = new JsonConfigurator( 1 );
        instance = jsonConfigurator;
    }
}
