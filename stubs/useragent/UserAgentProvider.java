package useragent;

/**
 * Stand-in for the host's user agent source, which the component runtime hands in.
 */
public interface UserAgentProvider {

    String getUserAgent();
}
