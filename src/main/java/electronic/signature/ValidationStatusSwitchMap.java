/*
 * Lookup table indexed by DigitalSignatureValidationStatus ordinal, sized to the number of
 * constants. Slots 0 and 1 hold switch labels 1 and 2, and any other slot stays 0.
 */
package electronic.signature;

import signature.DigitalSignatureValidationStatus;

public abstract class ValidationStatusSwitchMap
{
  public static final int[] $SwitchMap$signature$DigitalSignatureValidationStatus = new int[DigitalSignatureValidationStatus.values().length];

  static
  {
    try
    {
      $SwitchMap$signature$DigitalSignatureValidationStatus[0] = 1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      $SwitchMap$signature$DigitalSignatureValidationStatus[1] = 2;
    }
    catch (NoSuchFieldError e2)
    {
    }
  }
}
