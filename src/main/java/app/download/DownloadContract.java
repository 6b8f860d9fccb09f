package app.download;

/**
 * A download run of the content: started by ContentMediator, cancelled with cancel().
 */
public interface DownloadContract {
}
