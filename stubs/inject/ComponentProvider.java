// Stand-in for the Firebase components provider (renamed as inject.ComponentProvider): gives the component once it is there.
package inject;

public interface ComponentProvider {

    Object get();
}
