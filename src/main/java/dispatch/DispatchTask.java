package dispatch;

import news.NewsController;

/**
 * A task that a controller runs; kind selects it. Kind 17 opens the news screen.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // For kind 17, target must be a NewsController.
            case 17:
                ((NewsController) target).openNews();
                return;
            default:
                // Any kind other than 17 throws an AssertionError.
                throw new AssertionError(kind);
        }
    }
}
