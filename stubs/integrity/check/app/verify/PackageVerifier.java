// Stand-in for the package integrity library, which no registry here serves: keeps the names registered with it.
package integrity.check.app.verify;

import java.util.ArrayList;
import java.util.List;

public class PackageVerifier {
    private final List<String> names = new ArrayList<>();

    public void register(String name) {
        names.add(name);
    }

    // The first registered name that begins with the prefix, or null
    public String lookup(String prefix) {
        for (String name : names) {
            if (name.startsWith(prefix)) {
                return name;
            }
        }
        return null;
    }
}
