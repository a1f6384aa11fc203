/*
 * Holds three collections: a list of modules, a map from each module class to a list of module
 * classes (dependencies), and a map from module class to an instance. The constructor, getters and
 * setters store and return the same references without copying, and the public fields can also be
 * replaced directly.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ModuleRegistry {
    public List<Module<?>> modules;
    public Map<Class<? extends Module>, List<Class<? extends Module>>> dependencies;
    public Map<Class<? extends Module>, Module<?>> instances;

    /**
     * The arguments come in a different order from the field declarations: instances is second and
     * dependencies third.
     */
    public ModuleRegistry(List<Module<?>> modules, Map<Class<? extends Module>, Module<?>> instances, Map<Class<? extends Module>, List<Class<? extends Module>>> dependencies) {
        this.modules = modules;
        this.instances = instances;
        this.dependencies = dependencies;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * registry.
     */
    public List<Module<?>> getModules() {
        return modules;
    }

    public Map<Class<? extends Module>, List<Class<? extends Module>>> getDependencies() {
        return dependencies;
    }

    public Map<Class<? extends Module>, Module<?>> getInstances() {
        return instances;
    }

    public void setModules(List<Module<?>> modules) {
        this.modules = modules;
    }

    public void setDependencies(Map<Class<? extends Module>, List<Class<? extends Module>>> dependencies) {
        this.dependencies = dependencies;
    }

    public void setInstances(Map<Class<? extends Module>, Module<?>> instances) {
        this.instances = instances;
    }
}
