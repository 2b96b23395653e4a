package bd.com.evaly.merchant.event;

/**
 * EventBus message: a name to match with is(), and an optional text, object and position.
 */
public class AppEvent<T> {

    private String name;
    public String msg;
    public T object;
    public int position;

    public AppEvent(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    public AppEvent(String name, T object) {
        this.name = name;
        this.object = object;
    }

    public AppEvent(String name, T object, int position) {
        this.name = name;
        this.object = object;
        this.position = position;
    }

    public boolean is(String name) {
        return this.name.equals(name);
    }
}
