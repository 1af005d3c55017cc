// Stand-in for Play services' Feature (a named, versioned API) under another name.
package modules;

public final class ModuleDescriptor {
    public final String name;
    public final long version;

    public ModuleDescriptor(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
