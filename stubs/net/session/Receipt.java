// Stand-in for the private SSO session SDK's purchase receipt (net.session.Receipt): a product id with its store purchase token.
package net.session;

public final class Receipt {
    public final String productId;
    public final String purchaseToken;

    public Receipt(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Receipt(productId=" + productId + ")";
    }
}
