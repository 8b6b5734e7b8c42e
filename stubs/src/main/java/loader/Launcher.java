package loader;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import com.google.gson.Gson;

// Stand-in for Fabric Loader: applies the mixins with Mixin, calls the entry points, runs a session.
public class Launcher extends ClassLoader {
    private static final Launcher LOADER = new Launcher();
    private static final List<String> SHARED = List.of("java", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.", "com.google.", "org.slf4j.", "loader.");
    private IMixinTransformer transformer;

    private Launcher() { super(Launcher.class.getClassLoader()); }

    public static void main(String[] args) throws Exception {
        // Only the mixins and entrypoints keys of fabric.mod.json are read here, whereas Fabric
        // Loader also checks ids, versions and dependencies.
        Map<?, ?> mod = new Gson().fromJson(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json"), "UTF-8"), Map.class);
        MixinBootstrap.init();
        for (Object config : (List<?>) mod.get("mixins")) Mixins.addConfiguration((String) config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        LOADER.transformer = ((Service) MixinService.getService()).transformer();

        Map<?, ?> entrypoints = (Map<?, ?>) mod.get("entrypoints");
        // Every main entry point and then every client entry point runs here in one process.
        // Fabric Loader runs client entry points only on a client, and it also has other kinds
        // such as server.
        for (String kind : List.of("main", "client")) {
            for (Object name : (List<?>) entrypoints.get(kind)) {
                Class<?> entrypoint = Class.forName((String) name, true, LOADER);
                entrypoint.getMethod(kind.equals("main") ? "onInitialize" : "onInitializeClient").invoke(entrypoint.getConstructor().newInstance());
            }
        }
        Class.forName(args.length > 0 ? args[0] : "example.ExampleSession", true, LOADER).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] bytes(String className) throws ClassNotFoundException {
        try (InputStream in = LOADER.getParent().getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(className);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(className, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (SHARED.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        private record Key(String name) implements IPropertyKey { }

        public String getName() { return "Launcher"; }
        public boolean isValid() { return true; }
        public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

        IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

        /**
         * The transform argument is ignored, so the bytes are always read as the parent loader
         * holds them, without running the transformer.
         */
        public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, readerFlags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    }
}
