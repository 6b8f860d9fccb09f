package functions;

import io.reactivex.functions.Function;

import weather.WeatherPresenter;

/**
 * The app's Rx functions, chosen by kind: 23 loads the forecast of a city code and gives the
 * weather widget's JSON.
 */
public final class DispatchingFunction implements Function<Object, Object> {
    /**
     * Only kind 23 is handled; any other kind throws on the first apply.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 23:
                // For kind 23, target must be a WeatherPresenter and the value a String city code.
                return ((WeatherPresenter) target).loadWeather((String) value);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
