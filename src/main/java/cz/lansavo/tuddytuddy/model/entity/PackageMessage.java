/*
 * Groups the messages array that belongs to one package id.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class PackageMessage {
    private long packageId;
    private Message[] messages;
}
