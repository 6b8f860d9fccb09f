// Stand-in for PSPDFKit (annotation.model.E_2): a sound annotation; p is its audio's name, null when it has none.
package annotation.model;

public class E_2 {
    private final String audioName;

    public E_2(String audioName) {
        this.audioName = audioName;
    }

    public String p() {
        return audioName;
    }
}
