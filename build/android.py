#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

Unpacks the AARs that maven-dependency-plugin listed (target/aars-main.txt, target/aars-test.txt),
puts their classes on the class path (target/classes, target/test-classes), rewrites the few
resource forms that Debian's aapt 1 can't read (in the unpacked copies only), links the app's
resources with aapt against framework-res.apk, writes each library's R from its R.txt with the
linked values, and writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
T = os.path.join(BASE, "target")
APP_PACKAGE = "com.allevio.mobile.siswa"
EXTRA_APP_PACKAGES = ["com.allevio.mobile.siswa.dallabex", "io.hansel"]
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
GEN = os.path.join(T, "generated-sources/r")


def aar_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith(".aar")]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aars", name)
    done = os.path.join(out, ".done")
    copied = os.path.join(classes_dir, ".aar3-" + name)
    if not os.path.exists(done):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            fix_library_res(res)
        open(done, "w").close()
    if not os.path.exists(copied):
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        os.makedirs(classes_dir, exist_ok=True)
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        # Kotlin finds a library's top-level functions (viewModelScope, ...) through its
                        # .kotlin_module; AndroidX's only (newer Firebase ones carry Kotlin 2.4 metadata).
                        if (m.endswith(".class") and not m.startswith("META-INF/")) or (
                                m.endswith(".kotlin_module") and os.sep + "androidx" + os.sep in aar):
                            z.extract(m, classes_dir)
        open(copied, "w").close()
    return out


MACRO = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)


def fix_library_res(res):
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                for name, value in MACRO.findall(open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[name] = value.strip()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            o = s
            s = MACRO.sub("", s)
            s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r"<id\s+name=", "<item type=\"id\" name=", s)
            s = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", s)
            s = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", s)
            s = re.sub(r"<dimen\s+name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
            s = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


ID_REF = re.compile(r"@\+id/([A-Za-z0-9_.]+)")


def collect_ids(res_dirs, out):
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(ID_REF.findall(open(os.path.join(root, f), encoding="utf-8", errors="replace").read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as w:
        w.write("<resources>\n")
        for i in sorted(ids):
            w.write('  <item type="id" name="%s"/>\n' % i)
        w.write("</resources>\n")


def read_rtxt(path):
    """R.txt rows: (java type, res type, name) -> value text."""
    rows = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            rows[(parts[0], parts[1], parts[2])] = parts[3]
    return rows


def write_library_r(package, lib_rtxts, app_rows):
    by_type, seen = {}, set()
    for lib_rtxt in lib_rtxts:
        for line in open(lib_rtxt, encoding="utf-8"):
            parts = line.strip().split(" ", 3)
            if len(parts) < 3 or tuple(parts[:3]) in seen:
                continue
            seen.add(tuple(parts[:3]))
            jt, rt, name = parts[0], parts[1], parts[2]
            value = app_rows.get((jt, rt, name))
            if value is None:
                continue
            by_type.setdefault(rt, []).append((jt, name, value))
    d = os.path.join(GEN, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as w:
        w.write("package %s;\n\npublic final class R {\n" % package)
        for rt in sorted(by_type):
            w.write("  public static final class %s {\n" % rt)
            for jt, name, value in by_type[rt]:
                if jt == "int[]":
                    w.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    w.write("    public static final int %s = %s;\n" % (name, value))
            w.write("  }\n")
        w.write("}\n")


def main():
    main_aars = [unpack(a, os.path.join(T, "classes")) for a in aar_list("aars-main.txt")]
    test_aars = [unpack(a, os.path.join(T, "test-classes")) for a in aar_list("aars-test.txt")]
    lib_res = [os.path.join(a, "res") for a in main_aars if os.path.isdir(os.path.join(a, "res"))]
    ids_dir = os.path.join(T, "ids-res")
    collect_ids([APP_RES] + lib_res, ids_dir)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", APP_RES]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["-S", ids_dir, "--extra-packages", ":".join(EXTRA_APP_PACKAGES),
            "-J", GEN, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", T]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    app_rows = read_rtxt(os.path.join(T, "R.txt"))
    by_package = {}
    for a in main_aars + test_aars:
        rtxt = os.path.join(a, "R.txt")
        man = os.path.join(a, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(man):
            package = ET.parse(man).getroot().get("package")
            if package and package not in [APP_PACKAGE] + EXTRA_APP_PACKAGES:
                by_package.setdefault(package, []).append(rtxt)
    for package, rtxts in by_package.items():
        write_library_r(package, rtxts, app_rows)
    cfg = os.path.join(T, "generated-test-resources/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as w:
        w.write("android_merged_manifest=%s\n" % MANIFEST)
        w.write("android_merged_resources=%s\n" % APP_RES)
        w.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(T, "no-assets")))
        w.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        w.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
