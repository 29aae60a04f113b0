#!/bin/bash
# Copies the app's sources (../src/main/java) into target/src-main, less the folders and files that don't compile
# yet; kotlinc and javac compile that copy. Run by exec-maven-plugin in generate-sources (cwd = app/).
# In: env SOURCES (the source folder), EXCLUDED (paths relative to it, split on white space; # starts a comment
#     that runs to the end of its line).
set -euo pipefail
out=target/src-main
rm -rf "$out"; mkdir -p "$out"
excludes=()
while read -r line; do
  for path in ${line%%#*}; do excludes+=(--exclude="./$path"); done
done <<< "${EXCLUDED:-}"
tar -C "$SOURCES" -cf - "${excludes[@]}" . | tar -C "$out" -xf -
