#!/usr/bin/env python3
"""Source step of the Maven build (exec-maven-plugin, phase initialize).

usage: sources.py BASEDIR BUILD_DIR "EXCLUDES"   (EXCLUDES: paths under src/main/java, white-space separated)

Lays out, as hard links, what the compilers read:
  BUILD_DIR/app-src   src/main/java less EXCLUDES, plus stubs/libs (replacements for outside code),
                      less the committed Room TeacherDatabase_Impl.java: kapt reads this tree and
                      would meet that class twice, since it regenerates it
  BUILD_DIR/late-src  the committed TeacherDatabase_Impl.java alone, added as a source root after
                      kapt (the regenerated copy is dropped), so the committed one is built
"""
import os
import shutil
import sys

COMMITTED_GENERATED = 'iq/alkafeel/uims/teacher/data/databse/TeacherDatabase_Impl.java'


def lay(roots, dest, skip):
    shutil.rmtree(dest, ignore_errors=True)
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), root)
                if rel in skip:
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.link(os.path.join(d, f), out)


def main():
    base, build = sys.argv[1:3]
    excludes = set(sys.argv[3].split()) if len(sys.argv) > 3 else set()
    src = os.path.join(base, 'src', 'main', 'java')
    missing = [e for e in excludes if not os.path.exists(os.path.join(src, e))]
    if missing:
        sys.exit('[sources] excluded files that do not exist: ' + ' '.join(sorted(missing)))
    roots = [src, os.path.join(base, 'stubs', 'libs')]
    roots = [r for r in roots if os.path.isdir(r)]
    lay(roots, os.path.join(build, 'app-src'), excludes | {COMMITTED_GENERATED})
    late = os.path.join(build, 'late-src')
    shutil.rmtree(late, ignore_errors=True)
    if COMMITTED_GENERATED not in excludes:
        out = os.path.join(late, COMMITTED_GENERATED)
        os.makedirs(os.path.dirname(out))
        os.link(os.path.join(src, COMMITTED_GENERATED), out)
    print('[sources] %d files left out of the build' % len(excludes))


if __name__ == '__main__':
    main()
