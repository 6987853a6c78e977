#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links src/main/res and the
# AARs' resources with Debian's aapt against framework-res.apk, keeping the ids of the committed R.java, writes the
# libraries' R classes, and tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/aapt $T/res-gen $T/aapt-sym
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/aapt $T/res-gen/values $T/aapt-sym
RES=()
LIBS=()
for scope in compile runtime provided test; do
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    out=$T/classes
    [ $scope = test ] && out=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$out"
    done
    if [ $scope != test ] && [ -f "$d/R.txt" ]; then
      # what aapt v1 cannot read in these copies: <id> tags, format on android: attrs, @id/ in layouts, v31+ folders
      rm -rf "$d"/res/*-v3[1-9]*
      find "$d/res" -name '*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
      [ -d "$d/res" ] && RES+=(-S "$d/res")
      LIBS+=("$d")
    fi
  done
done

link() {
  aapt package -f -M src/main/AndroidManifest.xml -S $T/res-gen -S src/main/res "${RES[@]}" -I $FW \
    --auto-add-overlay --output-text-symbols $T/aapt-sym -J $T/aapt-sym -F $T/resources.ap_
}
echo '<resources/>' > $T/res-gen/values/public.xml
link
aapt dump resources $T/resources.ap_ > $T/aapt-sym/dump.txt

python3 - "$T" <<'EOF'
import re, sys
T = sys.argv[1]
committed = {}
kind = None
for line in open('src/main/java/com/albevex/human/R.java', encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if m and kind not in ('attr', 'styleable'):
        committed[(kind, m.group(1))] = int(m.group(2))
public = []
for line in open(T + '/aapt-sym/dump.txt'):
    m = re.search(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/(\S+?):', line)
    if m and (m.group(1), m.group(2).replace('.', '_')) in committed:
        t, n = m.group(1), m.group(2)
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, committed[(t, n.replace('.', '_'))]))
        if t == 'id':
            public.append('<item type="id" name="%s"/>' % n)
open(T + '/res-gen/values/public.xml', 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
EOF
link

python3 - "$T" "${LIBS[@]}" <<'EOF'
import os, re, sys
T, libs = sys.argv[1], sys.argv[2:]
merged = {}
for line in open(T + '/aapt-sym/R.txt'):
    typ, kind, name, value = line.rstrip('\n').split(' ', 3)
    merged[(kind, name)] = (typ, value)
kind, bad = None, []
for line in open('src/main/java/com/albevex/human/R.java', encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if m and kind not in ('attr', 'styleable') and (kind, m.group(1)) in merged:
        if int(merged[(kind, m.group(1))][1], 16) != int(m.group(2)):
            bad.append('%s/%s' % (kind, m.group(1)))
if bad:
    sys.exit('linked ids differ from the committed R.java: ' + ', '.join(bad))
packages = {}
for d in libs:
    pkg = re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml', encoding='utf-8').read()).group(1)
    classes = packages.setdefault(pkg, {})
    for line in open(d + '/R.txt'):
        typ, kind, name = line.split(' ', 3)[:3]
        if (kind, name) in merged:
            t, v = merged[(kind, name)]
            classes.setdefault(kind, {})[name] = '    public static %s %s = %s;' % (t, name, v.replace('{', 'new int[] {'))
for pkg, classes in packages.items():
    out = os.path.join(T, 'generated-sources/aapt', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(out + '/R.java', 'w') as f:
        f.write('package %s;\npublic final class R {\n' % pkg)
        for kind, fields in classes.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (kind, '\n'.join(fields.values())))
        f.write('}\n')
EOF

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.albevex.human
EOF
