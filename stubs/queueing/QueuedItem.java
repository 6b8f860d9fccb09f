// Stand-in for a renamed queue entry (queueing.QueuedItem).
package queueing;

public class QueuedItem {
}
