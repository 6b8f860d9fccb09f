// Stand-in for a renamed RxJava subject (subjects.ItemSubject): takes items.
package subjects;

public interface ItemSubject {

    void onNext(Object item);
}
