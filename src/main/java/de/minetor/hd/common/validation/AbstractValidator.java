package de.minetor.hd.common.validation;

/**
 * Abstract validator class used to chain validation steps
 *
 * @param <T> Value type to validate
 */
public abstract class AbstractValidator<T> {

    public AbstractValidator<T> next;

    public AbstractValidator() {
    }

    public AbstractValidator(final AbstractValidator<T> nextValidator) {
        next = nextValidator;
    }

    /** This will build an abstract validator that will always return true */
    public static <T> AbstractValidator<T> getBaseValidator() {
        // Useful as the tail of a chain, since it never rejects a value.
        return new AbstractValidator<T>() {
            @Override
            public boolean validate(final T value) {
                return true;
            }
        };
    }

    /**
     * For overriding use {@link #validate(T)}
     */
    public final boolean isValid(final T value) {
        // An empty chain counts as valid, so only this validator's own result decides.
        boolean nextValid = true;

        if (this.next != null) {
            nextValid = next.isValid(value);
        }

        // The rest of the chain runs before this validator and always runs, even when this one
        // would fail; the whole chain must pass.
        return nextValid && validate(value);
    }

    public abstract boolean validate(T value);
}
