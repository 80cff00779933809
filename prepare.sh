#!/bin/bash
# Runs in Maven's initialize phase: unpacks the AARs Maven fetched (classes into target/classes,
# resources for aapt), lets Debian's aapt make R and the resource APK that Robolectric loads,
# and stages the sources that compile (src/main/java without the files in pending-sources.txt).
set -e
t=target; rm -rf $t/aar $t/generated-sources/r $t/staged-java; mkdir -p $t/aar $t/classes $t/generated-sources/r
S=(); P=()
for f in $t/aars/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n; mkdir -p $d; (cd $d && unzip -qo ../../../$f)
  # META-INF keeps only the .kotlin_module files, which Kotlin needs to see top-level functions.
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] && (cd $t/classes && unzip -qo ../../$j -x 'META-INF/*' 2>/dev/null || true; unzip -qo ../../$j 'META-INF/*.kotlin_module' 2>/dev/null || true)
  done
  if [ -d $d/res ]; then
    # Debian's aapt reads AAR resources after these rewrites; framework-res.apk is API 29, so newer android: attributes go.
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g; /android:lStar/d' {} +
    # Material's <macro> values are put in place of their @macro/ references.
    grep -rlq '<macro ' $d/res && python3 - $d/res <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
for f in files:
    text = f.read_text()
    new = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    if new != text:
        f.write_text(new)
PY
    find $d/res -name '*.xml' ! -path '*values*' -exec sed -i -E 's#"@id/#"@+id/#g; s#android:lStar="[^"]*"##g' {} +
    find $d/res -type d -name '*-v3[0-9]' -prune -exec rm -rf {} +
    S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages $(IFS=:; echo "${P[*]}")
# The AARs' code reads ColorStateListItem_android_lStar; it goes back into each R, sorted by attribute id (android:lStar is 0x01010647).
python3 - $t/generated-sources/r <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = f.read_text()
    m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [i.strip() for i in m.group(2).split(',') if i.strip()]
    at = sum(1 for i in ids if int(i, 16) < 0x01010647)
    ids.insert(at, '0x01010647')
    text = text[:m.start()] + m.group(1) + ' ' + ', '.join(ids) + ' }' + text[m.end():]
    text = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);', lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ';', text)
    text = text.replace('int ColorStateListItem_android_alpha', 'int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_android_alpha' % at)
    f.write_text(text)
PY
mkdir -p $t/staged-java; cp -r src/main/java/. $t/staged-java/
[ -f pending-sources.txt ] && (cd $t/staged-java && grep -v '^\s*\(#\|$\)' ../../pending-sources.txt | xargs -r rm -f)
exit 0
