#!/bin/bash
# Developer tool, not part of the build: finds the largest set of the given sources that compiles, by dropping the
# files the compilers report errors in (Kotlin first, then Java) until none are left; prints the kept files.
# Usage: build-tools/fit.sh <work dir> <source folder>... > kept.txt
set -u
B=$(cd "$(dirname "$0")/.." && pwd); W=$1; shift; mkdir -p "$W"
find "$@" \( -name '*.kt' -o -name '*.java' \) | grep -v '/src/main/java/.*/R\.java$' | sort > "$W/cand.txt"
for lang in kotlinc javac; do
  for i in $(seq 1 30); do
    DEVC_NO_STUBS=1 bash "$B/build-tools/devc.sh" "$W/out" $(cat "$W/cand.txt") > "$W/log.txt" 2>&1
    if [ $lang = kotlinc ]; then sed -n '/kotlinc done/q;p' "$W/log.txt" > "$W/err.txt"; else sed -n '/kotlinc done/,$p' "$W/log.txt" > "$W/err.txt"; fi
    grep -oE '^(/[^:]+\.(kt|java)):[0-9]+' "$W/err.txt" | cut -d: -f1 | sort -u | grep -F -x -f "$W/cand.txt" > "$W/bad.txt"
    n=$(wc -l < "$W/bad.txt"); echo "$lang pass $i: $(wc -l < "$W/cand.txt") files, $n with errors" >&2
    [ "$n" = 0 ] && break
    grep -v -x -F -f "$W/bad.txt" "$W/cand.txt" > "$W/c2.txt"; mv "$W/c2.txt" "$W/cand.txt"
  done
done
cat "$W/cand.txt"
