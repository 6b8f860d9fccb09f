/*
 * AppsFlyerException subtype, visible only inside the module, that forwards its nullable message
 * to the parent.
 */
package de.minetor.hd.feature.tracking

internal class InstallConversionException(message: String?) :
    AppsFlyerException(message)
