// Stand-in for Criteo Publisher SDK: not served here; only the members the app calls.
package com.criteo.publisher;

/** Never produced here (no bids). */
public class Bid {
    private final double price;

    Bid(double price) {
        this.price = price;
    }

    public double getPrice() { return price; }
}
