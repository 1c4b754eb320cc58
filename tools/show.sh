#!/usr/bin/env bash
# Starts the app in Robolectric (its host here) against the server stand-in, prints what its first
# screen shows (the view tree with texts) and saves a PNG of it to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=ShowMainScreen -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.useFile=false \
  | grep -v '^\[Robolectric\]'
