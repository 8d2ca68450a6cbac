/*
 * Stand-in for the DNS-SD library com.github.druk.dnssd (RxDNSSD's dnssd), which no registry
 * serves. Only the members the app calls; the work is done by JmDNS (org.jmdns:jmdns).
 */
package com.github.druk.dnssd;

/**
 * A DNS-SD operation could not be started.
 */
public class DNSSDException extends Exception {
    public DNSSDException(String message, Throwable cause) {
        super(message, cause);
    }
}
