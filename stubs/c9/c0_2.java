// Stand-in for kotlinx.serialization's descriptor helpers under their renamed short name (c9.c0_2): e the hash of a descriptor with its type parameters.
package c9;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

import java.util.Arrays;

public final class c0_2 {

    private c0_2() {
    }

    public static int e(a9.g_2 descriptor, a9.g_2[] typeParameters) {
        return 31 * descriptor.a().hashCode() + Arrays.hashCode(typeParameters);
    }

    /** The class of the type. */
    public static KClass g(KType type) {
        return (KClass) type.getClassifier();
    }

    /** The serializer its companion makes for the class with the given type argument serializers, or null when it has none. */
    public static KSerializer d(KClass type, KSerializer... typeArgumentSerializers) {
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(type);
        try {
            Object companion = javaClass.getDeclaredField("Companion").get(null);
            Class<?>[] parameters = new Class<?>[typeArgumentSerializers.length];
            Arrays.fill(parameters, KSerializer.class);
            return (KSerializer) companion.getClass().getMethod("serializer", parameters).invoke(companion, (Object[]) typeArgumentSerializers);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
