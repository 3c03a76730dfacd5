#!/usr/bin/env bash
# Builds the app without Gradle: called by Maven (pom.xml) as `tools/build.sh main` in the compile
# phase and `tools/build.sh test` in the test-compile phase, after maven-dependency-plugin has put
# the AARs, the class paths and the Kotlin compiler under target/deps.
#   main: AAR classes -> target/aar-classes; AAR and own resources -> aapt -> R classes and
#         target/app.ap_ (tools/merge-r.py merges the tree's R of a '+' package in
#         tools/r-packages.txt into aapt's); view-binding classes (tools/viewbinding.py); kotlinc (serialization,
#         parcelize, Realm plugins) over the Kotlin and Java
#         sources that excluded-files.txt does not leave out; then javac over the Java ones.
#   test: kotlinc and javac over src/test/kotlin and src/test/java into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
D=$T/deps
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
KOTLINC_HEAP=${KOTLINC_HEAP:-8g}

kotlinc() {
  java -Xmx"$KOTLINC_HEAP" -Xss8m -cp "$D/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -opt-in=org.koin.core.annotation.KoinInternalApi \
    -opt-in=kotlinx.serialization.InternalSerializationApi \
    "$@"
}

extract_aars() {
  mkdir -p $T/aar $T/aar-classes
  for aar in $D/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/aar-classes
    done
    [ -d "$dir/res" ] && python3 tools/fix-aar-res.py "$dir/res"
    touch "$dir/.done"
  done
}

run_aapt() {
  local res_args=() packages=()
  [ -d src/main/res ] && res_args+=(-S src/main/res)
  for dir in $T/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    if [ -f "$dir/AndroidManifest.xml" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  while read -r p; do [ -n "$p" ] && packages+=("${p#+}"); done < <(grep -v '^[#-]' tools/r-packages.txt)
  rm -rf $T/generated/r; mkdir -p $T/generated/r
  local extra
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vxF -f <(sed -n 's/^-//p' tools/r-packages.txt) | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
    -I "$FRAMEWORK_RES" --extra-packages "$extra" \
    -J $T/generated/r -F $T/app.ap_
  python3 tools/lstar-r.py $T/generated/r
}

compile_kotlin() {
  python3 tools/sources.py > $T/sources.txt
  rm -rf $T/generated/binding; mkdir -p $T/generated/binding
  python3 tools/viewbinding.py $T/generated/binding "$(manifest_package)" src/main/java stubs/sdk
  rm -rf $T/generated/r-merged
  python3 tools/merge-r.py $T/generated/r $T/generated/r-merged >> $T/sources.txt
  find $T/generated/binding -name '*.java' >> $T/sources.txt
  grep '\.java$' $T/sources.txt > $T/java-sources.txt || true
  local plugins=()
  for p in $D/kotlin-plugins/*.jar; do plugins+=("-Xplugin=$p"); done
  rm -rf $T/classes; mkdir -p $T/classes
  echo "kotlinc: $(grep -c '\.kt$' $T/sources.txt) Kotlin and $(wc -l < $T/java-sources.txt) Java files"
  kotlinc "${plugins[@]}" -cp "$(main_cp)" -d $T/classes @$T/sources.txt
}

compile_java() {
  [ -s $T/java-sources.txt ] || return 0
  javac -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 100000 -XDsuppressNotes \
    -cp "$T/classes:$(main_cp)" -d $T/classes @$T/java-sources.txt
}

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1; }

main_cp() { echo "$T/aar-classes:$(cat $D/main.classpath)"; }

main() {
  extract_aars
  run_aapt
  compile_kotlin
  compile_java
}

tests() {
  rm -rf $T/test-classes-kt; mkdir -p $T/test-classes
  local cp
  cp="$T/classes:$T/aar-classes:$(cat $D/test.classpath)"
  find src/test -name '*.kt' -o -name '*.java' > $T/test-sources.txt 2>/dev/null || true
  find stubs -path '*backend*' \( -name '*.kt' -o -name '*.java' \) >> $T/test-sources.txt 2>/dev/null || true
  [ -s $T/test-sources.txt ] || return 0
  kotlinc -Xskip-metadata-version-check \
    -Xplugin=$D/kotlin-plugins/kotlin-serialization-compiler-plugin-embeddable-1.9.25.jar \
    -cp "$cp" -d $T/test-classes @$T/test-sources.txt
  if grep -q '\.java$' $T/test-sources.txt; then
    javac -nowarn -encoding UTF-8 --release 17 -proc:none -cp "$T/test-classes:$cp" -d $T/test-classes \
      $(grep '\.java$' $T/test-sources.txt)
  fi
}

case "${1:-main}" in
  main) main ;;
  kotlin) compile_kotlin ;;  # the steps one at a time, for tools/fixpoint.py
  java) compile_java ;;
  test) tests ;;
  *) echo "usage: tools/build.sh main|test|kotlin|java" >&2; exit 2 ;;
esac
