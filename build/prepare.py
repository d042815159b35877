#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
target/aar, puts their classes on the class path (target/classes; test-only AARs in target/test-classes),
makes their resources readable by aapt 1, then runs aapt once over the app's res/ and every library's res/.

aapt writes resources.ap_ (read by Robolectric through com/android/tools/test_config.properties) and an R.java
for each library package. The app's own R.java is the checked-in one, so aapt's copy for the app is dropped.
Usage: prepare.py <target dir> <AndroidManifest.xml> <res dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
APP_PACKAGE = 'www.rechargekit.com'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('monitor-',)


def extract_classes(jar_bytes_path, dest):
    with zipfile.ZipFile(jar_bytes_path) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.upper().startswith('META-INF/MANIFEST') or name.endswith(('.SF', '.RSA', '.DSA')):
                continue
            if name.startswith('META-INF/versions/'):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))


def fix_res(res):
    """The three rewrites that aapt 1 needs in library resources."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if folder.startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)

            def strip_format(m):
                return re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda tag: re.sub(r'\s*format="[^"]*"', '', tag.group(0)), m.group(0))
            new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', strip_format, new, flags=re.S)
        elif folder.startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def main():
    aar_dir = os.path.join(TARGET, 'aar')
    unpacked = os.path.join(TARGET, 'aar-unpacked')
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(unpacked, name)
        stamp = os.path.join(dest, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, 'res')):
                fix_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        out = test_classes if name.startswith(TEST_ONLY) else classes
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                extract_classes(jar, out)
        res = os.path.join(dest, 'res')
        if name.startswith(TEST_ONLY) or not os.path.isdir(res) or not os.listdir(res):
            continue
        res_dirs.append(res)
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages:
            packages.append(package)

    manifest, app_res = os.path.abspath(sys.argv[2]), sys.argv[3]
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
