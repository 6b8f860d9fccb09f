/*
 * Passes only when the manager, its root and the root's epaper list are all present and the list
 * has at least one entry. The checks are chained so that each getter runs only on a non-null
 * result.
 */
package de.minetor.hd.common.validation;

import de.minetor.hd.model.RootModelManager;

public final class RootModelManagerEpaperValidator extends AbstractValidator<RootModelManager> {


    public RootModelManagerEpaperValidator(final AbstractValidator<RootModelManager> nextValidator) {

        super(nextValidator);
    }

    @Override
    public boolean validate(final RootModelManager value) {
        return value != null && value.getRoot() != null && value.getRoot().getEpapers() != null &&
                !value.getRoot().getEpapers().isEmpty();
    }
}
