// Stand-in for the measurement SDK's clock under its renamed name (timing.Clock): the current time.
package timing;

public interface Clock {

    long currentTimeMillis();
}
