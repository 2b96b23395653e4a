"""Writes one R class per library package: the symbols of that library's R.txt with the values of the app's R.txt."""
import glob, os, re, sys

target, gen = sys.argv[1], sys.argv[2]
values = {}
for line in open(os.path.join(target, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)

packages = {}
for aar in sorted(glob.glob(os.path.join(target, "aar", "*"))):
    rtxt, manifest = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
    if not (os.path.exists(rtxt) and os.path.exists(manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    symbols = packages.setdefault(package, set())
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            symbols.add((parts[1], parts[2]))

for package, symbols in packages.items():
    if package == "bd.com.evaly.merchant" or not symbols:
        continue
    out = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted({t for t, _ in symbols}):
        out.append("  public static final class %s {" % typ)
        for t, name in sorted(s for s in symbols if s[0] == typ):
            kind, value = values[(t, name)]
            out.append("    public static %s %s = %s;" % (kind, name, value.replace("{ ", "{").replace(" }", "}") if kind == "int[]" else value))
        out.append("  }")
    out.append("}")
    path = os.path.join(gen, *package.split("."))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, "R.java"), "w").write("\n".join(out) + "\n")
