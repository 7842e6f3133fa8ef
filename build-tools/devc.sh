#!/bin/bash
# Developer check, not part of the build: compiles the given source folders/files (Kotlin first, seeing the Java sources,
# then javac) with stubs/sdk and the generated R classes, against the build's class path, and prints the errors.
# Needs one `mvn generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first.
# Usage: build-tools/devc.sh <out dir> <source folder or file>...
set -u
B=$(cd "$(dirname "$0")/.." && pwd); T=$B/target; OUT=$1; shift
M2=$HOME/.m2/repository; KV=2.2.21; K=$M2/org/jetbrains/kotlin
CP=$(tr ':' '\n' < "$T/cp.txt" | grep -v '\.aar$' | tr '\n' ':')$(ls "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar 2>/dev/null | tr '\n' ':')
KC=$(ls $K/kotlin-compiler-embeddable/$KV/*.jar $K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar $K/kotlin-script-runtime/$KV/*.jar \
  $K/kotlin-reflect/*/kotlin-reflect-*.jar $K/kotlin-daemon-embeddable/$KV/*.jar $M2/org/jetbrains/intellij/deps/trove4j/*/*.jar \
  $M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar $M2/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | tr '\n' ':')
rm -rf "$OUT"; mkdir -p "$OUT/classes"; STUBS=$B/stubs/sdk; [ -n "${DEVC_NO_STUBS:-}" ] && STUBS=
find "$@" $STUBS "$T/generated-sources/r" -name '*.kt' 2>/dev/null | grep -v '/src/main/java/.*/R\.java$' | sort -u > "$OUT/kt.txt"
find "$@" $STUBS "$T/generated-sources/r" -name '*.java' 2>/dev/null | grep -v '/src/main/java/.*/R\.java$' | sort -u > "$OUT/java.txt"
if [ -s "$OUT/kt.txt" ]; then
  cat "$OUT/kt.txt" "$OUT/java.txt" > "$OUT/ksrc.txt"
  if [ "$(wc -l < "$OUT/kt.txt")" -gt 1500 ]; then   # large compiles: two at a time on this machine, 7 GB each
    DEVC_XMX=7g; until exec 9>/tmp/devc-slot-$((RANDOM % 2)).lock && flock -n 9; do sleep 5; done
  fi
  java -Xmx${DEVC_XMX:-3g} -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d "$OUT/classes" -cp "$CP" -jvm-target 17 -no-reflect -no-stdlib \
    -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar \
    -Xplugin=$K/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar \
    -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$KV/kotlin-serialization-compiler-plugin-embeddable-$KV.jar \
    @"$OUT/ksrc.txt" 2>&1 | grep -iE 'error|exception' ; echo "kotlinc done"
fi
javac -d "$OUT/classes" -cp "$OUT/classes:$CP" --release 17 -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 @"$OUT/java.txt" 2>&1 \
  | grep -E 'error:|rror: |xception' ; echo "javac done: $(find "$OUT/classes" -name '*.class' | wc -l) class files"
