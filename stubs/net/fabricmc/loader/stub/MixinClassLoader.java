/*
 * Stand-in for Fabric Loader's class loading (not Fabric Loader itself): the JVM's system class
 * loader (-Djava.system.class.loader). It defines every class that comes from a directory of the
 * class path itself, through the transformer of the real Mixin; classes from jars, and this
 * package, go to the parent. Mixin starts on the first class, with the mixins of every
 * fabric.mod.json on the class path.
 */
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MixinClassLoader extends ClassLoader {
	private IMixinTransformer transformer;
	private boolean starting;

	public MixinClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			URL url = name.startsWith(getClass().getPackageName() + ".") ? null : getParent().getResource(name.replace('.', '/') + ".class");
			if (url == null || !url.getProtocol().equals("file")) return super.loadClass(name, resolve);
			if (transformer == null && !starting) startMixin();
			byte[] bytes = readClass(name);
			if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
			Class<?> defined = defineClass(name, bytes, 0, bytes.length);
			if (resolve) resolveClass(defined);
			return defined;
		}
	}

	/** The bytes of a class as the class path holds them, untransformed. */
	static byte[] readClass(String name) throws ClassNotFoundException {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void startMixin() {
		starting = true;
		try {
			MixinBootstrap.init();
			for (JsonElement config : modJson("mixins")) Mixins.addConfiguration(config.getAsString());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			transformer = MixinService.transformerFactory().createTransformer();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Mixin could not start", e);
		} finally {
			starting = false;
		}
	}

	/** The entries under one key of every fabric.mod.json on the class path; "entrypoints/main" reads a nested key. */
	public static List<JsonElement> modJson(String key) {
		List<JsonElement> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getParent().getResources("fabric.mod.json"))) {
				try (InputStream in = url.openStream()) {
					JsonElement node = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
					for (String part : key.split("/")) node = node != null && node.isJsonObject() ? ((JsonObject) node).get(part) : null;
					if (node != null) node.getAsJsonArray().forEach(found::add);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read fabric.mod.json", e);
		}
		return found;
	}

	/** Creates each entrypoint of that kind named in fabric.mod.json, in their order. */
	public static <T> List<T> entrypoints(String kind, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonElement name : modJson("entrypoints/" + kind)) {
			try {
				entrypoints.add(type.cast(Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create entrypoint " + name, e);
			}
		}
		return entrypoints;
	}
}
