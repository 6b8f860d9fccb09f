// Stand-in for a renamed Retrofit converter (converters.ResponseConverter): turns a response body into a value.
package converters;

public interface ResponseConverter {

    Object toOptional(Object body);
}
