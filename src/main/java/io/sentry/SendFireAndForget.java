/*
 * Holds a logger, the cache directory both as a path string and as a File, and the EnvelopeSender
 * that envelopes go to.
 */
package io.sentry;

import java.io.File;

/** Keeps envelopes in dir and hands them to sender. */
public class SendFireAndForget {
    public ILogger logger;
    public String dir;
    public EnvelopeSender sender;
    public File directory;

    public SendFireAndForget(ILogger logger, String dir, EnvelopeSender sender, File directory) {
        this.logger = logger;
        this.dir = dir;
        this.sender = sender;
        this.directory = directory;
    }
}
