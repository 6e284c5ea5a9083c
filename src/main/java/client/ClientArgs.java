package client;

/** The arguments a client is built from. */
public class ClientArgs {
}
