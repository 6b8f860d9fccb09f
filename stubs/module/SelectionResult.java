// Stand-in for the Play services dynamite module selection (renamed as module.SelectionResult): both versions and which was chosen (-1 local, 1 remote, 0 none).
package module;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
