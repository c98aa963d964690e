/*
 * Mutable holder for one nonce string, exposed through a getter and setter and printed with a
 * label by toString.
 */
package com.zenritor.android.requests.security;

public class NonceResponse {

    String nonce;

    public NonceResponse(String nonce){
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String _nonce) {
        this.nonce = _nonce;
    }

    @Override
    public String toString() {
        return "Nonce - " + this.nonce;
    }

}
