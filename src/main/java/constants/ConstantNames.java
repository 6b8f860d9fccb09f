package constants;

/**
 * Names of the subscription flows' int-coded values: the flow entry points (1 menu login,
 * 2 menu paywall, 3 onboarding offer, 4 menu register, 5 offer paywall, 6 purchase) and the offer
 * page kinds (1 default, 2 kaw, 3 krg, 4 sale, as the offers deep links name them).
 */
public final class ConstantNames {
    private static final String[] ENTRY_POINTS = {"MENU_LOGIN", "MENU_PAYWALL", "OFFER_ONBOARDING", "MENU_REGISTER", "OFFER_PAYWAL", "PURCHASE"};
    private static final String[] PAGE_KINDS = {"default", "kaw", "krg", "sale"};
    private static final String OFFER_URL = "https://digital.news.example/app/google/newsedition/offers/";

    private ConstantNames() {
    }

    /** The entry point's name; "null" for 0. */
    public static String entryPointName(final int entryPoint) {
        // The index is the value minus one: 1 gives "MENU_LOGIN", 6 "PURCHASE". Values below 0 or
        // above 6 throw.
        return entryPoint == 0 ? "null" : ENTRY_POINTS[entryPoint - 1];
    }

    /** The offer page kind's name. */
    public static String pageKind(final int kind) {
        // 1 gives "default", 4 "sale"; 0 or above 4 throws.
        return PAGE_KINDS[kind - 1];
    }

    /** The offer page of the kind, on the subscription backend. */
    public static String offerUrl(final int kind) {
        // Kind 4 gives the offers address followed by "?variant=sale".
        return OFFER_URL + "?variant=" + pageKind(kind);
    }
}
