package com.gardenor.webediads.player.vast.errors;

public class UnknownException extends Exception {
    public UnknownException(String message) {
        super(message);
    }
}
