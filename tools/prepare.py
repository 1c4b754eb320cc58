#!/usr/bin/env python3
"""Android build step run by Maven before compiling: puts the classes of each AAR on the class
path, gives aapt the AARs' resources, makes R, BuildConfig and the resource APK that Robolectric
reads, and lays out the sources for the two compile passes (everything but the files listed in
excluded.txt; the Dagger component pass gets the files that need the generated component)."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_PKG = "com.elsanor.mobifitnessdemo"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SRC = os.path.join(ROOT, "src/main/java")
PKG_DIR = os.path.join(SRC, APP_PKG.replace(".", "/"))
# Files that refer to the component Dagger writes; they are compiled with Dagger's processors.
DAGGER_PASS = ["application/MobiFitnessApplication.java",
               "dagger/AppModule_ProvideContextFactory.java",
               "dagger/AppModule_ProvideApplicationFactory.java"]


def unpack_aars():
    packages, res_dirs = [], []
    aars = os.path.join(T, "aars")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        out = os.path.join(T, "classes" if not name.startswith("androidx.test") else "test-classes")
        os.makedirs(out, exist_ok=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for f in jar.namelist():
                            if not f.endswith("/") and not f.startswith("META-INF/versions/"):
                                jar.extract(f, out)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if res and not name.startswith("androidx.test"):
                dest = os.path.join(T, "aar-res", name[:-4])
                for e in res:
                    path = os.path.join(dest, e)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = z.read(e)
                    if e.endswith(".xml"):
                        data = rewrite(e, data.decode("utf-8")).encode("utf-8")
                    with open(path, "wb") as f:
                        f.write(data)
                res_dirs.append(os.path.join(dest, "res"))
                packages.append(pkg)
    return packages, res_dirs


def rewrite(entry, text):
    """Three forms that Debian's aapt 1 can't read in newer library resources."""
    if "/values" in entry:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    if "/layout" in entry:
        text = text.replace('"@id/', '"@+id/')
    return text


def lay_out_sources():
    excluded = set()
    listfile = os.path.join(ROOT, "excluded.txt")
    if os.path.exists(listfile):
        excluded = {l.strip() for l in open(listfile) if l.strip() and not l.startswith("#")}
    dagger_pass = {os.path.relpath(os.path.join(PKG_DIR, p), ROOT) for p in DAGGER_PASS}
    for d in ("main", "dagger"):
        shutil.rmtree(os.path.join(T, "src", d), ignore_errors=True)
    for base, _, files in os.walk(SRC):
        for f in files:
            full = os.path.join(base, f)
            rel = os.path.relpath(full, ROOT)
            if rel in excluded:
                continue
            # Java files under dagger/ that Dagger's generated classes don't name by suffix are the
            # component interfaces and injector binding modules.
            in_dagger = rel in dagger_pass or (
                "/dagger/" in rel and f.endswith(".java") and not re.search(r"_(Factory|MembersInjector)\.java$", f))
            dest = os.path.join(T, "src", "dagger" if in_dagger else "main", os.path.relpath(full, SRC))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)


def run_aapt(packages, res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-I", FRAMEWORK,
           "--auto-add-overlay", "-F", os.path.join(T, "resources.ap_")]
    app_res = os.path.join(ROOT, "src/main/res")
    for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ["-S", d]
    extra = sorted(set(packages) - {APP_PKG})
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    pkg_gen = os.path.join(gen, APP_PKG.replace(".", "/"))
    with open(os.path.join(pkg_gen, "BuildConfig.java"), "w") as f:
        f.write("package %s;\n\npublic final class BuildConfig {\n"
                "  public static final boolean DEBUG = false;\n"
                "  public static final String APPLICATION_ID = \"%s\";\n"
                "  public static final String BUILD_TYPE = \"release\";\n}\n" % (APP_PKG, APP_PKG))
    conf = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(T, "resources.ap_"), manifest, APP_PKG))


if __name__ == "__main__":
    packages, res_dirs = unpack_aars()
    lay_out_sources()
    run_aapt(packages, res_dirs)
