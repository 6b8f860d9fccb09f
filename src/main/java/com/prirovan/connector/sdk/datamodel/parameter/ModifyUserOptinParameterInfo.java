package com.prirovan.connector.sdk.datamodel.parameter;

import com.prirovan.connector.sdk.model.entity.OptInEntity;

/**
 * One opt-in change: the values of the given fields, keyed by their names.
 */
public class ModifyUserOptinParameterInfo {
    public OptInEntity.Modify[] fields;

    public ModifyUserOptinParameterInfo(OptInEntity.Modify[] fields) {
        // The array is stored as given, not copied.
        this.fields = fields;
    }
}
