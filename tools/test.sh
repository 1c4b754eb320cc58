#!/usr/bin/env bash
# Builds the app and runs its tests (Robolectric), with the server stand-in from stubs/ running.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q test
