package io.sentry;

import java.io.File;

/** Keeps envelopes in dir and hands them to sender. */
public class O0_2 {
    public ILogger logger;
    public String dir;
    public s_2 sender;
    public File directory;

    public O0_2(ILogger logger, String dir, s_2 sender, File directory) {
        this.logger = logger;
        this.dir = dir;
        this.sender = sender;
        this.directory = directory;
    }
}
