#!/usr/bin/env python3
"""Prepares the sources that Maven compiles (called by pom.xml in generate-sources).

1. Copies src/main/java to target/src-main, less the files that build-excludes.txt keeps out, and
   the stand-ins of outside SDKs in stubs/sdk.
2. Copies each unpacked AAR's res/ to target/aar-res, rewriting <id name="x"/> as
   <item type="id" name="x"/>, which Debian's aapt (v1) does not read.
3. Links src/main/res with the AARs' res against Android's framework-res.apk with aapt: one R class
   (same ids) for every package that the code or an AAR takes R from, and the resource package
   target/resources.ap_ that Robolectric loads.
4. Writes id.gits.gitsmvvmkotlin.BuildConfig.

Arguments: project dir, AAR dir, backend URL.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base, aar_dir, backend = sys.argv[1:4]
src = os.path.join(base, "src", "main", "java")
target = os.path.join(base, "target")
out = os.path.join(target, "src-main")

excluded = set()
with open(os.path.join(base, "build-excludes.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)

if os.path.isdir(out):
    shutil.rmtree(out)
packages = set()
uses_r = re.compile(r"\bR\.(id|layout|string|color|drawable|dimen|style|styleable|array|anim|raw|font|menu|navigation|xml|integer|bool|attr|mipmap|plurals|animator)\b")
import_r = re.compile(r"^import ([\w.]+)\.R;?\s*$", re.M)
qualified_r = re.compile(r"(?<![\w.])((?:[A-Za-z_]\w*\.)+?[A-Za-z_]\w*)\.R\.(?:id|layout|string|color|drawable|dimen|style|styleable|array|anim|raw|menu|navigation|attr)\.")
package_decl = re.compile(r"^package ([\w.]+)", re.M)
stubs = os.path.join(base, "stubs", "sdk")
for top in (src, stubs):
    for root, _, files in os.walk(top):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, top)
            if top == src and rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
            with open(path, encoding="utf-8", errors="replace") as f:
                text = f.read()
            imported = import_r.findall(text)
            packages.update(imported)
            # R written out in full (some.package.R.string.x) needs that package's R as well.
            packages.update(p for p in qualified_r.findall(text) if p != "android")
            if not imported and uses_r.search(text):
                m = package_decl.search(text)
                if m:
                    packages.add(m.group(1))

# AAR resources
res_dirs = []
aar_res = os.path.join(target, "aar-res")
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    lib = os.path.join(aar_dir, name)
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        with open(manifest, encoding="utf-8") as f:
            m = re.search(r'package="([\w.]+)"', f.read())
        if m:
            packages.add(m.group(1))
    res = os.path.join(lib, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    copy = os.path.join(aar_res, name)
    if not os.path.isdir(copy):
        shutil.copytree(res, copy)
        for root, _, files in os.walk(copy):
            for fn in files:
                if fn.endswith(".xml"):
                    p = os.path.join(root, fn)
                    with open(p, encoding="utf-8") as f:
                        t = f.read()
                    t2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    if t2 != t:
                        with open(p, "w", encoding="utf-8") as f:
                            f.write(t2)
    res_dirs.append(copy)

app_package = "id.gits.gitsmvvmkotlin"
packages.discard(app_package)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-I", FRAMEWORK, "-J", out, "-F", os.path.join(target, "resources.ap_")]
app_res = os.path.join(base, "src", "main", "res")
nav_names = []
if os.path.isdir(app_res):
    # Debian's aapt (v1) knows no navigation resource type: the graphs link as xml resources (a
    # NavInflater reads either), and each R gets a navigation class naming their ids.
    res_copy = os.path.join(target, "app-res")
    if os.path.isdir(res_copy):
        shutil.rmtree(res_copy)
    shutil.copytree(app_res, res_copy)
    nav = os.path.join(res_copy, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(res_copy, "xml"), exist_ok=True)
        for fn in sorted(os.listdir(nav)):
            shutil.move(os.path.join(nav, fn), os.path.join(res_copy, "xml", fn))
            nav_names.append(fn.rsplit(".", 1)[0])
        os.rmdir(nav)
    cmd += ["-S", res_copy]
for d in res_dirs:
    cmd += ["-S", d]
if packages:
    cmd += ["--extra-packages", ":".join(sorted(packages))]
subprocess.run(cmd, check=True)

if nav_names:
    for root, _, files in os.walk(out):
        if "R.java" not in files:
            continue
        path = os.path.join(root, "R.java")
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if "public final class R {" not in text:
            continue
        navigation = "    public static final class navigation {\n" + "".join(
            f"        public static final int {n} = xml.{n};\n" for n in nav_names) + "    }\n"
        text = text[:text.rstrip().rfind("}")] + navigation + "}\n"
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)

build_config = os.path.join(out, *app_package.split("."), "BuildConfig.java")
os.makedirs(os.path.dirname(build_config), exist_ok=True)
with open(build_config, "w") as f:
    f.write(f"""package {app_package};

/** Written by scripts/prepare-sources.py. */
public final class BuildConfig {{
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "{app_package}";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 317;
  public static final String VERSION_NAME = "3.17.0";
  public static final String PINNED_HOST = "api.travel.example";
  /** Where the app's API hosts are sent: the backend stand-in on this machine. */
  public static final String BACKEND_URL = "{backend}";
}}
""")
