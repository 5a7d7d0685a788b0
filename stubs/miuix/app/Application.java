// Stand-in for the UI library's application base class (miuix.app.Application): a plain android.app.Application.
package miuix.app;

public class Application extends android.app.Application {
}
